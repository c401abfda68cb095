// Stand-in for the SDK's view hierarchy node; no members are used.
package com.instabug.bug.screenshot.viewhierarchy;

public class ViewHierarchyNode {
}
