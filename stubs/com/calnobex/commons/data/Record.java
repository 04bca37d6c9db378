// Stand-in for the commons library's Record: a stored record, the owner of the records it holds.
package com.calnobex.commons.data;

public interface Record {
}
