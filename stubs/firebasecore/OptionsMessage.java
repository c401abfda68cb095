// Stand-in for the Firebase core options message: only a type carried from the app to AppMessage.
package firebasecore;

public class OptionsMessage {
}
