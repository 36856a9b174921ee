/*
 * Holds one video entry from the server's list: its address, title, thumbnail, YouTube id,
 * category and two flags, each set once in the constructor with no setters to change them.
 */
package com.talbetec.quranbangla.model;

/**
 * One video of the server's list.
 */
public class Chan {
    private String url;
    private String name;
    private String image;
    private String youtubeId;
    private String cateogry;
    /**
     * In the tests, entries without this flag stay out of the grid, and a clicked entry whose
     * youtube flag is false opens nothing.
     */
    private boolean permitted;
    private boolean youtube;

    public Chan(String url, String name, String image, String youtubeId, String cateogry, boolean permitted, boolean youtube) {
        this.url = url;
        this.name = name;
        this.image = image;
        this.youtubeId = youtubeId;
        this.cateogry = cateogry;
        this.permitted = permitted;
        this.youtube = youtube;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCateogry() {
        return cateogry;
    }

    public boolean isPermitted() {
        return permitted;
    }

    public boolean isYoutube() {
        return youtube;
    }
}
