// Stand-in for a transport backend (f3.h_2): the type the scheduler's registry hands out.
package f3;

public interface h_2 {
}
