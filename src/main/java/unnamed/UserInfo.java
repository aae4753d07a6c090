package unnamed;

/**
 * The answer of the user-info request (RecordDataWrapper); nothing reads its fields.
 */
public class UserInfo extends JsonModel {
}
