/*
 * Makes an HttpCookie storable through Java serialization by writing its attributes one by one.
 * writeObject reads them from the wrapped cookie, and readObject rebuilds a new cookie from the
 * stream in the same order. getCookie returns the rebuilt one when present, otherwise the wrapped
 * one.
 */
package com.finance.oneaset.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

public class SerializableHttpCookie implements Serializable
{
    /**
     * Fixed, so stored cookies stay readable while the class shape is kept.
     */
    private static final long serialVersionUID = 6374381323722046732L;
    /**
     * Both cookie fields are transient, so default serialization writes nothing and the two hooks
     * below carry all the data; after reading, cookie stays null.
     */
    private transient final HttpCookie cookie;
    private transient HttpCookie clientCookie;

    public SerializableHttpCookie(HttpCookie cookie)
    {
        this.cookie = cookie;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Must mirror writeObject field for field: name, value, comment, comment URL, domain, max
        // age, path, port list, version, secure, discard.
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        clientCookie = new HttpCookie(name, value);

        clientCookie.setComment((String) in.readObject());

        clientCookie.setCommentURL((String) in.readObject());

        clientCookie.setDomain((String) in.readObject());

        clientCookie.setMaxAge(in.readLong());

        clientCookie.setPath((String) in.readObject());

        clientCookie.setPortlist((String) in.readObject());

        clientCookie.setVersion(in.readInt());

        clientCookie.setSecure(in.readBoolean());
        clientCookie.setDiscard(in.readBoolean());
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.writeObject(cookie.getName());

        out.writeObject(cookie.getValue());

        out.writeObject(cookie.getComment());

        out.writeObject(cookie.getCommentURL());

        out.writeObject(cookie.getDomain());

        out.writeLong(cookie.getMaxAge());

        out.writeObject(cookie.getPath());

        out.writeObject(cookie.getPortlist());

        out.writeInt(cookie.getVersion());

        out.writeBoolean(cookie.getSecure());

        out.writeBoolean(cookie.getDiscard());
    }

    public HttpCookie getCookie()
    {
        HttpCookie bestCookie = cookie;

        if (clientCookie != null)
        {
            bestCookie = clientCookie;
        }

        return bestCookie;
    }
}
