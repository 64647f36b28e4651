/*
 * Holds one building entry: sort letters, building id and name, business id and name, and city id
 * and name. No field has an initializer, so every getter returns null until its setter runs.
 */
package com.bravavio.model;

/**
 * 小区信息
 * 
 */
public class SortBuilding extends AppBean {

    /**
     * The field declarations are split, with two here and five after the accessors; all seven
     * belong to the same instance state.
     */
    private String buildingLetters;
    private String buildingId;

    public String getBuildingLetters() {
        return this.buildingLetters;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public String getBusinessName() {
        return this.businessName;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingLetters(String buildingLetters) {
        this.buildingLetters = buildingLetters;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    private String buildingName;
    private String businessId;
    private String businessName;
    private String cityId;
    private String cityName;

    /**
     * The buildingId getter sits at the end, apart from its setter, but reads the same field.
     */
    public String getBuildingId() {
        return this.buildingId;
    }

}
