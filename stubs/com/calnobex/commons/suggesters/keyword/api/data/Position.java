// Stand-in for the commons library's Position: where a suggester found a page in the results.
package com.calnobex.commons.suggesters.keyword.api.data;

import com.calnobex.commons.searchengine.api.data.SearchResultType;

import java.util.Date;

public class Position {
    public static final Position NOT_FOUND = new Position(-1, -1, null, null);

    private final int num;
    private final int numInBlock;
    private final SearchResultType type;
    private final Date checkDate;

    public Position(int num, int numInBlock, SearchResultType type, Date checkDate) {
        this.num = num;
        this.numInBlock = numInBlock;
        this.type = type;
        this.checkDate = checkDate;
    }

    public int getNum() {
        return num;
    }

    public int getNumInBlock() {
        return numInBlock;
    }

    public SearchResultType getType() {
        return type;
    }

    public Date getCheckDate() {
        return checkDate;
    }
}
