// Stand-in for the Firebase core app message type (q6.o_2) that an initialised app's task gives;
// firebasecore.AppMessage is one.
package q6;

public class o_2 {
}
