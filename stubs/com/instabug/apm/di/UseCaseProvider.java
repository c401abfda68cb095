// Stand-in for the SDK's dependency provider: hands out the object (or null) it was given.
package com.instabug.apm.di;

public class UseCaseProvider {
    private final Object value;

    public UseCaseProvider(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return value;
    }
}
