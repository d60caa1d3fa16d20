// Stand-in for Parse's GetCallback: gets the fetched object, or null and the ParseException.
package com.parse;

public interface GetCallback {
    void done(Object object, Throwable e);
}
