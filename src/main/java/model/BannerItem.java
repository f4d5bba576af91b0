package model;

/**
 * One banner page: its title, the image it shows and the link a tap opens.
 */
public class BannerItem {
    public String title;
    public String imageUrl;
    public String link;
}
