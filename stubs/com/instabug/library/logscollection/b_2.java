// Stand-in for the logs-collection object b_2: only a type passed along to l_2.m.
package com.instabug.library.logscollection;

public class b_2 {
}
