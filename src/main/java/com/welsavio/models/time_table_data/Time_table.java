/*
 * Gson target for one time table: a title, a date-time and a description, plus five numbered name
 * and url pairs, each pair being one optional file. The field names match the JSON keys, so
 * renaming a field stops Gson from filling it; an empty name marks an unused slot.
 */
package com.welsavio.models.time_table_data;

/**
 * One time table entry, filled by Gson, with up to five files; an empty name hides its row.
 */
public class Time_table {

    private String title;

    private String date_time;

    private String description;

    /**
     * Slot n is file_name_n together with file_url_n; the slots are fixed fields, so a sixth file
     * would need new fields and getters.
     */
    private String file_name_1;

    private String file_url_1;

    private String file_name_2;

    private String file_url_2;

    private String file_name_3;

    private String file_url_3;

    private String file_name_4;

    private String file_url_4;

    private String file_name_5;

    private String file_url_5;

    public String getTitle() {
        return title;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getDescription() {
        return description;
    }

    public String getFile_name_1() {
        return file_name_1;
    }

    public String getFile_url_1() {
        return file_url_1;
    }

    public String getFile_name_2() {
        return file_name_2;
    }

    public String getFile_url_2() {
        return file_url_2;
    }

    public String getFile_name_3() {
        return file_name_3;
    }

    public String getFile_url_3() {
        return file_url_3;
    }

    public String getFile_name_4() {
        return file_name_4;
    }

    public String getFile_url_4() {
        return file_url_4;
    }

    public String getFile_name_5() {
        return file_name_5;
    }

    public String getFile_url_5() {
        return file_url_5;
    }
}
