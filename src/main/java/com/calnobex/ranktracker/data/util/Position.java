package com.calnobex.ranktracker.data.util;

import com.calnobex.commons.searchengine.api.data.SearchResultType;
import com.calnobex.ranktracker.data.api.IKeywordPosition;

/**
 * A found keyword's position: its number in the results, its number within its block and the block's type.
 */
public class Position implements IKeywordPosition {
    private final int num;
    private final int numInBlock;
    private final SearchResultType type;

    /** A position given by its number alone, such as the not-found one; it stands first in its own block. */
    public Position(int num) {
        this(num, 1, null);
    }

    public Position(int num, int numInBlock, SearchResultType type) {
        this.num = num;
        this.numInBlock = numInBlock;
        this.type = type;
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
}
