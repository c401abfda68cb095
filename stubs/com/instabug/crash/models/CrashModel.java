// Stand-in for the SDK's crash model; no members are used.
package com.instabug.crash.models;

public class CrashModel {
}
