// Stand-in for Google Play services' Scope: an OAuth scope name, equal by name.
package com.google.android.gms.common.api;

public final class Scope {
    private final String name;

    public Scope(String name) {
        // A null or empty name is not rejected here, unlike the real Scope, which checks that it
        // is non-empty.
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && ((Scope) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
