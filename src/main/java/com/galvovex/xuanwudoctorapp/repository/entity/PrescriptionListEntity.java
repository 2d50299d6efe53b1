/*
 * Wraps a response whose data is a list of PrescriptionDetailEntity.DataDTO, so each list item has
 * the complete detail shape, including both drug groups and diagnoses.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class PrescriptionListEntity {

    private int code;
    private String message;
    private List<PrescriptionDetailEntity.DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PrescriptionDetailEntity.DataDTO> getData() {
        return data;
    }
}
