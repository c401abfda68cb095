// Stand-in for the local-notifications plugin's schedule mode: only the modes the deserializer names.
package com.dexterous.flutterlocalnotifications.models;

public enum ScheduleMode {
    exact,
    exactAllowWhileIdle
}
