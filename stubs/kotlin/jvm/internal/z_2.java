// Stand-in for a Kotlin runtime holder (shortened name kept) that is only passed along.
package kotlin.jvm.internal;

public class z_2 {
}
