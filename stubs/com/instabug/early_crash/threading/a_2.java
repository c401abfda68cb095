// Stand-in for the early-crash executor (a_2): only a type passed along to network.g_2.a.b.
package com.instabug.early_crash.threading;

public class a_2 {
}
