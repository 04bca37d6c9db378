// Stand-in for the commons library's UnicodeURLList: a list of a project's URLs.
package com.calnobex.commons.application.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.util.UnicodeURL;

import java.util.ArrayList;

public class UnicodeURLList extends ArrayList<UnicodeURL> {
    public UnicodeURLList(Record owner) {
    }
}
