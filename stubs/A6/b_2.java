// Stand-in for a bundled reactive-streams emitter type (shortened name kept); only handed on here.
package A6;

public interface b_2 {
}
