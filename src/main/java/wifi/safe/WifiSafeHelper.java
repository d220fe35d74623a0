/*
 * Empty class that declares no fields or methods.
 */
package wifi.safe;

public class WifiSafeHelper {

}
