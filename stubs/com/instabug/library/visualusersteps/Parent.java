// Stand-in for the SDK's visual-user-steps parent: only a type passed along to r_2.
package com.instabug.library.visualusersteps;

public class Parent {
}
