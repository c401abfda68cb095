// Stand-in for the SDK's annotation shape; no members are used.
package com.instabug.chat.annotation;

public class AnnotationShape {
}
