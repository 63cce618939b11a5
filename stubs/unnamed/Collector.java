// Stand-in for androidx.navigationevent's NavigationEvent (the back event handed to AbstractSource).
package unnamed;

public class Collector {
}
