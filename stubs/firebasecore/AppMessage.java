// Stand-in for the Firebase core app message: plain fields f_2 fills in.
package firebasecore;

import java.util.Map;

public class AppMessage {
    public String name;
    public OptionsMessage options;
    public Boolean dataCollectionEnabled;
    public Map<String, Object> pluginConstants;
}
