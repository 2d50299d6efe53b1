/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

public class FeedbackConsultDetailsEntity {
}
