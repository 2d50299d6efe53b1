/*
 * Holds a response with one DataBean that pairs a list of ListBean entries with a list of
 * TypesBean entries. ListBean holds an int id and a name, and TypesBean holds code, description,
 * icon and name strings. HelpCenterListDataEntity reuses ListBean as its own row type, so a change
 * to ListBean changes both responses.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import java.util.List;

public class HelpCenterDataEntity {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private List<TypesBean> types;

        public List<ListBean> getList() {
            return list;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public static class ListBean {
            /**
             * id is a primitive int, so an absent value reads as 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class TypesBean {
            /**
             * code here is a String, unlike the int code of the outer response wrapper.
             */
            private String code;
            private String description;
            private String icon;
            private String name;

            public String getCode() {
                return code;
            }

            public String getDescription() {
                return description;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }
        }
    }
}
