/*
 * Plain holder for a verification record: a name, the numeric idType, the id number, urls for the
 * document's front and reverse images, and a description. Each field has a getter and a setter,
 * and nothing is checked.
 */
package com.brataren.oneapps.entity;

/**
 * The identity-verification data last submitted (getAuth). idType 1 is an identity card, any other
 * value a passport.
 */
public class AuthEntity {

    private String userName;
    /**
     * Any value other than 1, including the 0 an unset int defaults to, counts as a passport.
     */
    private int idType;
    private String idNo;
    private String idFrontUrl;
    private String idReverseUrl;
    private String description;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdFrontUrl() {
        return idFrontUrl;
    }

    public void setIdFrontUrl(String idFrontUrl) {
        this.idFrontUrl = idFrontUrl;
    }

    public String getIdReverseUrl() {
        return idReverseUrl;
    }

    public void setIdReverseUrl(String idReverseUrl) {
        this.idReverseUrl = idReverseUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
