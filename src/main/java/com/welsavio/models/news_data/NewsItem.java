package com.welsavio.models.news_data;

/**
 * One news entry of the news feed, filled by Gson from the server's fields.
 */
public class NewsItem {

    private String news_title;

    private String news_date_time;

    private String news_description;

    private String news_url;

    public String getNews_title() {
        return news_title;
    }

    public String getNews_date_time() {
        return news_date_time;
    }

    public String getNews_description() {
        return news_description;
    }

    public String getNews_url() {
        return news_url;
    }
}
