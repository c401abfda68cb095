// Stand-in for the Firebase messaging plugin handler: only a type passed into ResultMap.
package messagingplugin;

public class MessagingHandler {
}
