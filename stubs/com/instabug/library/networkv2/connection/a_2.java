// Stand-in for the SDK's connection factory (a_2): only a type passed along to NetworkManager.a.
package com.instabug.library.networkv2.connection;

public class a_2 {
}
