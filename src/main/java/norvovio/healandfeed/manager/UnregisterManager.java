/*
 * Shutdown sequence: message teardown runs first, then the YAML files are handled.
 */
package norvovio.healandfeed.manager;

public class UnregisterManager 
{
	public static void unregister()
	{
		MessageManager.unregister();
		YMLManager.unregister();
	}
}
