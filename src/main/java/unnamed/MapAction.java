package unnamed;

/**
 * The map actions as constants; declaration order fixes each one's ordinal.
 */
public enum MapAction {
  MY_LOCATION,
  OPEN_TRAFFIC_CONDITION,
  OPEN_TRAFFIC_HELP,
  OPEN_TRAFFIC_HELP_DIALOG,
  SWITCH_CITY,
  SHORT_URL,
  OPEN_LAYER_PANEL,
  CLOSE_FEED_LAYER,
  CLOSED_TIPS_POINT;
  
  
}
