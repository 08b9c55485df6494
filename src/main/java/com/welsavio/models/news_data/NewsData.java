package com.welsavio.models.news_data;

import java.util.ArrayList;

/**
 * A page of the news feed: {"status":..,"message":..,"news":[..]}.
 */
public class NewsData {

    private ArrayList<NewsItem> news;

    public ArrayList<NewsItem> getNews() {
        return news;
    }
}
