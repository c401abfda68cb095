// Stand-in for the SDK's UI node: only a type passed along to usersteps.a_2.a.
package com.instabug.library.interactionstracking;

public class IBGUINode {
}
