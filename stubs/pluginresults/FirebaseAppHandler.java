// Stand-in for the Firebase app plugin handler: only a type passed into ResultMap.
package pluginresults;

public class FirebaseAppHandler {
}
