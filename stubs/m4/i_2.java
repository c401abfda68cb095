// Stand-in for Firebase options (m4.i_2): the application id and API key an app is made with (the
// other values are not read); they are the options message the app carries.
package m4;

import firebasecore.OptionsMessage;

public class i_2 extends OptionsMessage {
    public final String applicationId;
    public final String apiKey;

    public i_2(String applicationId, String apiKey, String third, String fourth, String fifth, String sixth,
            String seventh) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
    }
}
