// Stand-in for the commons library's KeywordCollectorType: a source of keyword metrics.
package com.calnobex.commons.collectors.keyword.api;

public class KeywordCollectorType {
}
