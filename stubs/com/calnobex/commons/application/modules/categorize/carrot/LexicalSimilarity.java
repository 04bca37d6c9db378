// Stand-in for the commons library's LexicalSimilarity: how alike keywords must be to fall into one group.
package com.calnobex.commons.application.modules.categorize.carrot;

public enum LexicalSimilarity {
    LOW
}
