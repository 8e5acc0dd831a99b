/*
 * Holds a response's image data, status string, message and two ad lists, each behind a plain
 * getter and setter with no validation, so any field stays null until it is set.
 */
package com.zalnenex.avatarmakerapp.model;

import java.util.ArrayList;

public class ResponseParam
{
    private Image_data image_data;

    private String status;

    private String msg;

    private ArrayList<Ad_units> ad_units;

    private ArrayList<Ad_status> ad_status;

    public Image_data getImage_data ()
    {
        return image_data;
    }

    public void setImage_data (Image_data image_data)
    {
        this.image_data = image_data;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getMsg ()
    {
        return msg;
    }

    public void setMsg (String msg)
    {
        this.msg = msg;
    }

    public ArrayList<Ad_units> getAd_units() {
        return ad_units;
    }

    public void setAd_units(ArrayList<Ad_units> ad_units) {
        this.ad_units = ad_units;
    }

    public ArrayList<Ad_status> getAd_status() {
        return ad_status;
    }

    public void setAd_status(ArrayList<Ad_status> ad_status) {
        this.ad_status = ad_status;
    }

    /**
     * Reports only image_data, status and msg; the ad_units and ad_status lists are left out of
     * the text, so log those separately when they matter.
     */
    @Override
    public String toString() {
        return "ClassPojo [image_data = "+image_data+", status = "+status+", msg = "+msg+"]";
    }
}
