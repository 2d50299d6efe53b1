package com.galvovex.xuanwudoctorapp.rxbus;

/**
 * A message sent over RxBus: an id saying what it is, two texts and an object.
 */
public class MessageSocket {

    public int id;
    public String content1;
    public String content2;
    public Object object;

    public MessageSocket(int id, String content1, String content2, Object object) {
        this.id = id;
        this.content1 = content1;
        this.content2 = content2;
        this.object = object;
    }

    @Override
    public String toString() {
        return "MessageSocket{id=" + id + ", content1='" + content1 + "', content2='" + content2 + "', object=" + object + "}";
    }
}
