// Stand-in for the Firebase core app message: plain fields DeferredCallRouter fills in; it is the q6.o_2 an app task gives.
package firebasecore;

import java.util.Map;

public class AppMessage extends q6.o_2 {
    public String name;
    public OptionsMessage options;
    public Boolean dataCollectionEnabled;
    public Map<String, Object> pluginConstants;
}
