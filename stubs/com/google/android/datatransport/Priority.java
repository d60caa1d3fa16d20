// Stand-in for datatransport's Priority of a transport context.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
