/*
 * Event object posted on EventBus that carries the provisioning outcome flag.
 */
package unnamed;

public class IsfSuccessEvent
{
    public boolean success = false;
    
    public IsfSuccessEvent(boolean state)
    {
        success = state;
    }
}
