/*
 * Holds a single public int id, which defaults to 0.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class UserEntity {

    public int id;
}
