// Stand-in for the session-replay configuration d_2: only a type passed along to l_2.m.
package com.instabug.library.sessionreplay.configurations;

public class d_2 {
}
