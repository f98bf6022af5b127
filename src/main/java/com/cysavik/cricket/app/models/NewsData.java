/*
 * Holds one news item as four String properties (title, description, image URL text and Id), each
 * with a plain getter and setter; all start null, and nothing checks the URL's form.
 */
package com.cysavik.cricket.app.models;

public class NewsData {
	private String Title;
	private String Description;
	private String Image_Url;
	private String Id;
	
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getImage_Url() {
		return Image_Url;
	}
	public void setImage_Url(String imageUrl) {
		Image_Url = imageUrl;
	}
	

}
