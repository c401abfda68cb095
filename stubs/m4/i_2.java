// Stand-in for Firebase options (m4.i_2): the option values an app is made with; they are the
// options message the app carries.
package m4;

import java.util.Arrays;
import java.util.List;

import firebasecore.OptionsMessage;

public class i_2 extends OptionsMessage {
    public final String applicationId;
    public final String apiKey;
    public final List<String> otherValues;

    public i_2(String applicationId, String apiKey, String third, String fourth, String fifth, String sixth,
            String seventh) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.otherValues = Arrays.asList(third, fourth, fifth, sixth, seventh);
    }
}
