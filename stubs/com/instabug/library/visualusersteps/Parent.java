// Stand-in for the Instabug SDK's visual-user-steps parent: only a type passed along to r_2.
package com.instabug.library.visualusersteps;

public class Parent {
}
