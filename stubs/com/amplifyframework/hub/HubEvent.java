// Stand-in for the DataStore library's hub event; only handed on here.
package com.amplifyframework.hub;

public class HubEvent {
}
