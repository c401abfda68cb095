// Stand-in for Kotlin's Unit (shortened package kept): the one "no value" object.
package p7;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
