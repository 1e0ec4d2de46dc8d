/*
 * Stand-in for Compose's material icons (Icons.Outlined.*, Icons.Filled.*): the icons the screens
 * ask the icon getters for, each built once from the Material icon set's SVG path data, as the
 * icons library builds them: a 24 dp icon of one or more black-filled paths. The getters the
 * screens call, under many holders' names, forward here.
 */
package unnamed;

public final class MaterialIcons {
    private static s61 lock;
    private static s61 search;
    private static s61 photo;
    private static s61 locationOn;
    private static s61 errorOutline;
    private static s61 call;
    private static s61 videocam;
    private static s61 key;
    private static s61 lockReset;
    private static s61 devices;
    private static s61 check;
    private static s61 cloudOff;
    private static s61 doneAll;
    private static s61 link;
    private static s61 person;
    private static s61 security;
    private static s61 refresh;
    private static s61 manageAccounts;
    private static s61 share;
    private static s61 shareFilled;
    private static s61 edit;
    private static s61 close;
    private static s61 forum;
    private static s61 pushPin;
    private static s61 visibility;
    private static s61 personAdd;
    private static s61 chatBubbleOutline;
    private static s61 explore;
    private static s61 insertDriveFile;
    private static s61 emojiEmotions;
    private static s61 verified;
    private static s61 mic;
    private static s61 verifiedUser;
    private static s61 block;
    private static s61 info;
    private static s61 notifications;
    private static s61 group;
    private static s61 people;
    private static s61 star;
    private static s61 starOutline;
    private static s61 lowPriority;
    private static s61 image;
    private static s61 history;
    private static s61 tag;
    private static s61 contentCopy;
    private static s61 logout;
    private static s61 hourglassEmpty;
    private static s61 photoLibrary;
    private static s61 clear;
    private static s61 qrCode;
    private static s61 warningAmber;
    private static s61 batteryAlert;
    private static s61 dns;

    private MaterialIcons() {
    }

    private static s61 icon(String name, String... paths) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, Color.Unspecified, 0, false, 0);
        for (String data : paths) {
            PathBuilder path = new PathBuilder();
            PathParser.parse(data, path);
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(Color.Black));
        }
        return builder.build();
    }

    public static s61 lock() {
        if (lock == null) {
            lock = icon("Outlined.Lock",
                "M18 8h-1V6c0-2.76-2.24-5-5-5S7 3.24 7 6v2H6c-1.1 0-2 .9-2 2v10c0 1.1.9 2 2" +
                " 2h12c1.1 0 2-.9 " +
                        "2-2V10c0-1.1-.9-2-2-2zM9 6c0-1.66 1.34-3 3-3s3 1.34 3 3v2H9V6zm9" +
                        " 14H6V10h12v10zm-6-3c1.1 0 " +
                        "2-.9 2-2s-.9-2-2-2-2 .9-2 2 .9 2 2 2z");
        }
        return lock;
    }

    public static s61 search() {
        if (search == null) {
            search = icon("Outlined.Search",
                "M15.5 14h-.79l-.28-.27A6.471 6.471 0 0 0 16 9.5 6.5 6.5 0 1 0 9.5 16c1.61 0" +
                " 3.09-.59 4.23-1.57" +
                        "l.27.28v.79l5 4.99L20.49 19l-4.99-5zm-6 0C7.01 14 5 11.99 5 9.5S7.01 5 9.5 5 14" +
                        " 7.01 14 9.5 " +
                        "11.99 14 9.5 14z");
        }
        return search;
    }

    public static s61 photo() {
        if (photo == null) {
            photo = icon("Outlined.Photo",
                "M19 5v14H5V5h14m0-2H5c-1.1 0-2 .9-2 2v14c0 1.1.9 2 2 2h14c1.1 0 2-.9 2-2V5c0-1.1-.9-2-2-2z" +
                        "m-4.86 8.86-3 3.87L9 13.14 6 17h12l-3.86-5.14z");
        }
        return photo;
    }

    public static s61 locationOn() {
        if (locationOn == null) {
            locationOn = icon("Outlined.LocationOn",
                "M12 2C8.13 2 5 5.13 5 9c0 5.25 7 13 7 13s7-7.75 7-13c0-3.87-3.13-7-7-7zM7 9c0-2.76 2.24-5 " +
                        "5-5s5 2.24 5 5c0 2.88-2.88 7.19-5 9.88C9.92 16.21 7 11.85 7 9z",
                "M9.5 9a2.5 2.5 0 1 0 5 0a2.5 2.5 0 1 0 -5 0z");
        }
        return locationOn;
    }

    public static s61 errorOutline() {
        if (errorOutline == null) {
            errorOutline = icon("Outlined.ErrorOutline",
                "M11 15h2v2h-2v-2zm0-8h2v6h-2V7zm.99-5C6.47 2 2 6.48 2 12s4.47 10 9.99 10C17.52" +
                " 22 22 17.52 " +
                        "22 12S17.52 2 11.99 2zM12 20c-4.42 0-8-3.58-8-8s3.58-8 8-8 8 3.58 8 8-3.58 8-8 8z");
        }
        return errorOutline;
    }

    public static s61 call() {
        if (call == null) {
            call = icon("Outlined.Call",
                "M6.54 5c.06.89.21 1.76.45 2.59l-1.2 1.2c-.41-1.2-.67-2.47-.76-3.79h1.51m9.86 12.02c.85.24 " +
                        "1.72.39 2.6.45v1.49c-1.32-.09-2.59-.35-3.8-.75l1.2-1.19M7.5 3H4c-.55 0-1 .45-1" +
                        " 1 0 9.39 7.61 " +
                        "17 17 17 .55 0 1-.45 1-1v-3.49c0-.55-.45-1-1-1-1.24 0-2.45-.2-3.57-.57a.84.84 0" +
                        " 0 0-.31-.05" +
                        "c-.26 0-.51.1-.71.29l-2.2 2.2a15.149 15.149 0 0" +
                        " 1-6.59-6.59l2.2-2.2c.28-.28.36-.67.25-1.02" +
                        "A11.36 11.36 0 0 1 8.5 4c0-.55-.45-1-1-1z");
        }
        return call;
    }

    public static s61 videocam() {
        if (videocam == null) {
            videocam = icon("Outlined.Videocam",
                "M15 8v8H5V8h10m1-2H4c-.55 0-1 .45-1 1v10c0 .55.45 1 1 1h12c.55 0 1-.45" +
                " 1-1v-3.5l4 4v-11l-4 " +
                        "4V7c0-.55-.45-1-1-1z");
        }
        return videocam;
    }

    public static s61 key() {
        if (key == null) {
            key = icon("Outlined.Key",
                "M21 10h-8.35A5.99 5.99 0 0 0 7 6c-3.31 0-6 2.69-6 6s2.69 6 6 6a5.99 5.99 0 0 0" +
                " 5.65-4H13l2 " +
                        "2 2-2 2 2 4-4.04L21 10zM7 15c-1.65 0-3-1.35-3-3s1.35-3 3-3 3 1.35 3 3-1.35 3-3 3z");
        }
        return key;
    }

    public static s61 lockReset() {
        if (lockReset == null) {
            lockReset = icon("Outlined.LockReset",
                "M13 3a9 9 0 0 0-9 9c0 .06.01.12.01.19l-1.84-1.84-1.41 1.41L5" +
                " 16l4.24-4.24-1.41-1.41-1.82 1.82" +
                        "c0-.06-.01-.11-.01-.17 0-3.86 3.14-7 7-7s7 3.14 7 7-3.14 7-7 7c-1.9" +
                        " 0-3.62-.76-4.88-1.99L6.7 " +
                        "18.42A8.982 8.982 0 0 0 13 21a9 9 0 0 0 0-18zm2 8v-1c0-1.1-.9-2-2-2s-2 .9-2" +
                        " 2v1c-.55 0-1 .45-1 " +
                        "1v3c0 .55.45 1 1 1h4c.55 0 1-.45 1-1v-3c0-.55-.45-1-1-1zm-1 0h-2v-1c0-.55.45-1" +
                        " 1-1s1 .45 1 " +
                        "1v1z");
        }
        return lockReset;
    }

    public static s61 devices() {
        if (devices == null) {
            devices = icon("Outlined.Devices",
                "M4 6h18V4H4c-1.1 0-2 .9-2 2v11H0v3h14v-3H4V6zm19 2h-6c-.55 0-1 .45-1 1v10c0 .55.45 1 1 1h6" +
                        "c.55 0 1-.45 1-1V9c0-.55-.45-1-1-1zm-1 9h-4v-7h4v7z");
        }
        return devices;
    }

    public static s61 check() {
        if (check == null) {
            check = icon("Outlined.Check",
                "M9 16.17 4.83 12l-1.42 1.41L9 19 21 7l-1.41-1.41L9 16.17z");
        }
        return check;
    }

    public static s61 cloudOff() {
        if (cloudOff == null) {
            cloudOff = icon("Outlined.CloudOff",
                "M24 15c0-2.64-2.05-4.78-4.65-4.96A7.49 7.49 0 0 0 12 4c-1.33" +
                " 0-2.57.36-3.65.97l1.49 1.49C10.51 " +
                        "6.17 11.23 6 12 6c3.04 0 5.5 2.46 5.5 5.5v.5H19a2.996 2.996 0 0 1 1.79 5.4l1.41" +
                        " 1.41c1.09-.92 " +
                        "1.8-2.27 1.8-3.81zM4.41 3.86 3 5.27l2.77 2.77h-.42A5.994 5.994 0 0 0 0 14c0" +
                        " 3.31 2.69 6 6 " +
                        "6h11.73l2 2 1.41-1.41L4.41 3.86zM6 18c-2.21 0-4-1.79-4-4s1.79-4 4-4h1.73l8 8H6z");
        }
        return cloudOff;
    }

    public static s61 doneAll() {
        if (doneAll == null) {
            doneAll = icon("Outlined.DoneAll",
                "m18 7-1.41-1.41-6.34 6.34 1.41 1.41L18 7zm4.24-1.41L11.66 16.17 7.48 12l-1.41" +
                " 1.41L11.66 19" +
                        "l12-12-1.42-1.41zM.41 13.41 6 19l1.41-1.41L1.83 12 .41 13.41z");
        }
        return doneAll;
    }

    public static s61 link() {
        if (link == null) {
            link = icon("Outlined.Link",
                "M17 7h-4v2h4c1.65 0 3 1.35 3 3s-1.35 3-3 3h-4v2h4c2.76 0 5-2.24" +
                " 5-5s-2.24-5-5-5zm-6 8H7c-1.65 " +
                        "0-3-1.35-3-3s1.35-3 3-3h4V7H7c-2.76 0-5 2.24-5 5s2.24 5 5 5h4v-2zm-3-4h8v2H8z");
        }
        return link;
    }

    public static s61 person() {
        if (person == null) {
            person = icon("Outlined.Person",
                "M12 6c1.1 0 2 .9 2 2s-.9 2-2 2-2-.9-2-2 .9-2 2-2m0 10c2.7 0 5.8 1.29 6 2H6c.23-.72 3.31-2 " +
                        "6-2m0-12C9.79 4 8 5.79 8 8s1.79 4 4 4 4-1.79 4-4-1.79-4-4-4zm0 10c-2.67 0-8" +
                        " 1.34-8 4v2h16v-2" +
                        "c0-2.66-5.33-4-8-4z");
        }
        return person;
    }

    public static s61 security() {
        if (security == null) {
            security = icon("Outlined.Security",
                "M12 1 3 5v6c0 5.55 3.84 10.74 9 12 5.16-1.26 9-6.45 9-12V5l-9-4zm0 10.99h7c-.53 4.12-3.28 " +
                        "7.79-7 8.94V12H5V6.3l7-3.11v8.8z");
        }
        return security;
    }

    public static s61 refresh() {
        if (refresh == null) {
            refresh = icon("Outlined.Refresh",
                "M17.65 6.35A7.958 7.958 0 0 0 12 4c-4.42 0-7.99 3.58-7.99 8s3.57 8 7.99 8c3.73" +
                " 0 6.84-2.55 " +
                        "7.73-6h-2.08A5.99 5.99 0 0 1 12 18c-3.31 0-6-2.69-6-6s2.69-6 6-6c1.66 0 3.14.69" +
                        " 4.22 1.78L13 " +
                        "11h7V4l-2.35 2.35z");
        }
        return refresh;
    }

    public static s61 manageAccounts() {
        if (manageAccounts == null) {
            manageAccounts = icon("Outlined.ManageAccounts",
                "M4 18v-.65c0-.34.16-.66.41-.81C6.1 15.53 8.03 15 10 15c.03 0 .05 0" +
                " .08.01.1-.7.3-1.37.59-1.98-.22-.02-.44-.03-.67-.03-2.42 " +
                        "0-4.68.67-6.61 1.82-.88.52-1.39 1.5-1.39" +
                        " 2.53V20h9.26c-.42-.6-.75-1.28-.97-2H4zm6-6c2.21 0 " +
                        "4-1.79 4-4s-1.79-4-4-4-4 1.79-4 4 1.79 4 4 4zm0-6c1.1 0 2 .9 2 2s-.9 2-2" +
                        " 2-2-.9-2-2 .9-2 2-2" +
                        "zm10.75 10c0-.22-.03-.42-.06-.63l1.14-1.01-1-1.73-1.45.49c-.32-.27-.68-.48-1.08-" +
                        ".63L18 11h-2" +
                        "l-.3 1.49c-.4.15-.76.36-1.08.63l-1.45-.49-1 1.73 1.14" +
                        " 1.01c-.03.21-.06.41-.06.63s.03.42.06.63" +
                        "l-1.14 1.01 1 1.73 1.45-.49c.32.27.68.48 1.08.63L16 21h2l.3-1.49c.4-.15.76-.36" +
                        " 1.08-.63l1.45.49 " +
                        "1-1.73-1.14-1.01c.03-.21.06-.41.06-.63zM17 18c-1.1 0-2-.9-2-2s.9-2 2-2 2 .9 2" +
                        " 2-.9 2-2 2z");
        }
        return manageAccounts;
    }

    public static s61 share() {
        if (share == null) {
            share = icon("Outlined.Share",
                "M18 16.08c-.76 0-1.44.3-1.96.77L8.91" +
                " 12.7c.05-.23.09-.46.09-.7s-.04-.47-.09-.7l7.05-4.11c.54.5 " +
                        "1.25.81 2.04.81 1.66 0 3-1.34 3-3s-1.34-3-3-3-3 1.34-3 3c0 .24.04.47.09.7L8.04" +
                        " 9.81C7.5 9.31 " +
                        "6.79 9 6 9c-1.66 0-3 1.34-3 3s1.34 3 3 3c.79 0 1.5-.31 2.04-.81l7.12" +
                        " 4.16c-.05.21-.08.43-.08.65 " +
                        "0 1.61 1.31 2.92 2.92 2.92s2.92-1.31 2.92-2.92c0-1.61-1.31-2.92-2.92-2.92zM18" +
                        " 4c.55 0 1 .45 " +
                        "1 1s-.45 1-1 1-1-.45-1-1 .45-1 1-1zM6 13c-.55 0-1-.45-1-1s.45-1 1-1 1 .45 1" +
                        " 1-.45 1-1 1zm12 " +
                        "7.02c-.55 0-1-.45-1-1s.45-1 1-1 1 .45 1 1-.45 1-1 1z");
        }
        return share;
    }

    public static s61 shareFilled() {
        if (shareFilled == null) {
            shareFilled = icon("Filled.Share",
                "M18 16.08c-.76 0-1.44.3-1.96.77L8.91" +
                " 12.7c.05-.23.09-.46.09-.7s-.04-.47-.09-.7l7.05-4.11c.54.5 " +
                        "1.25.81 2.04.81 1.66 0 3-1.34 3-3s-1.34-3-3-3-3 1.34-3 3c0 .24.04.47.09.7L8.04" +
                        " 9.81C7.5 9.31 " +
                        "6.79 9 6 9c-1.66 0-3 1.34-3 3s1.34 3 3 3c.79 0 1.5-.31 2.04-.81l7.12" +
                        " 4.16c-.05.21-.08.43-.08.65 " +
                        "0 1.61 1.31 2.92 2.92 2.92 1.61 0 2.92-1.31 2.92-2.92s-1.31-2.92-2.92-2.92z");
        }
        return shareFilled;
    }

    public static s61 edit() {
        if (edit == null) {
            edit = icon("Outlined.Edit",
                "m14.06 9.02.92.92L5.92 19H5v-.92l9.06-9.06M17.66 3c-.25 0-.51.1-.7.29l-1.83" +
                " 1.83 3.75 3.75 " +
                        "1.83-1.83a.996.996 0 0 0 0-1.41l-2.34-2.34c-.2-.2-.45-.29-.71-.29zm-3.6 3.19L3" +
                        " 17.25V21h3.75" +
                        "L17.81 9.94l-3.75-3.75z");
        }
        return edit;
    }

    public static s61 close() {
        if (close == null) {
            close = icon("Outlined.Close",
                "M19 6.41 17.59 5 12 10.59 6.41 5 5 6.41 10.59 12 5 17.59 6.41 19 12 13.41 17.59" +
                " 19 19 17.59 " +
                        "13.41 12 19 6.41z");
        }
        return close;
    }

    public static s61 forum() {
        if (forum == null) {
            forum = icon("Outlined.Forum",
                "M15 4v7H5.17L4 12.17V4h11m1-2H3c-.55 0-1 .45-1 1v14l4-4h10c.55 0 1-.45" +
                " 1-1V3c0-.55-.45-1-1-1" +
                        "zm5 4h-2v9H6v2c0 .55.45 1 1 1h11l4 4V7c0-.55-.45-1-1-1z");
        }
        return forum;
    }

    public static s61 pushPin() {
        if (pushPin == null) {
            pushPin = icon("Outlined.PushPin",
                "M14 4v5c0 1.12.37 2.16 1 3H9c.65-.86 1-1.9 1-3V4h4m3-2H7c-.55 0-1 .45-1 1s.45 1 1 1h1v5c0 " +
                        "1.66-1.34 3-3 3v2h5.97v7l1 1 1-1v-7H19v-2c-1.66 0-3-1.34-3-3V4h1c.55 0 1-.45" +
                        " 1-1s-.45-1-1-1" +
                        "z");
        }
        return pushPin;
    }

    public static s61 visibility() {
        if (visibility == null) {
            visibility = icon("Outlined.Visibility",
                "M12 6a9.77 9.77 0 0 1 8.82 5.5C19.17 14.87 15.79 17 12 17s-7.17-2.13-8.82-5.5A9.77 9.77 0 " +
                        "0 1 12 6m0-2C7 4 2.73 7.11 1 11.5 2.73 15.89 7 19 12 19s9.27-3.11 11-7.5C21.27" +
                        " 7.11 17 4 12 " +
                        "4zm0 5a2.5 2.5 0 0 1 0 5 2.5 2.5 0 0 1 0-5m0-2c-2.48 0-4.5 2.02-4.5 4.5S9.52 16" +
                        " 12 16s4.5-2.02 " +
                        "4.5-4.5S14.48 7 12 7z");
        }
        return visibility;
    }

    public static s61 personAdd() {
        if (personAdd == null) {
            personAdd = icon("Outlined.PersonAdd",
                "M15 12c2.21 0 4-1.79 4-4s-1.79-4-4-4-4 1.79-4 4 1.79 4 4 4zm0-6c1.1 0 2 .9 2" +
                " 2s-.9 2-2 2-2-.9-2-2 " +
                        ".9-2 2-2zm0 8c-2.67 0-8 1.34-8 4v2h16v-2c0-2.66-5.33-4-8-4zm-6 4c.22-.72 3.31-2" +
                        " 6-2 2.7 0 " +
                        "5.8 1.29 6 2H9zm-3-3v-3h3v-2H6V7H4v3H1v2h3v3z");
        }
        return personAdd;
    }

    public static s61 chatBubbleOutline() {
        if (chatBubbleOutline == null) {
            chatBubbleOutline = icon("Outlined.ChatBubbleOutline",
                "M20 2H4c-1.1 0-2 .9-2 2v18l4-4h14c1.1 0 2-.9 2-2V4c0-1.1-.9-2-2-2zm0 14H6l-2 2V4h16v12z");
        }
        return chatBubbleOutline;
    }

    public static s61 explore() {
        if (explore == null) {
            explore = icon("Outlined.Explore",
                "M12 2C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zm0 18c-4.41 0-8-3.59-8-8" +
                        "s3.59-8 8-8 8 3.59 8 8-3.59 8-8 8zm-5.5-2.5 7.51-3.49L17.5 6.5 9.99 9.99 6.5" +
                        " 17.5zm5.5-6.6" +
                        "c.61 0 1.1.49 1.1 1.1s-.49 1.1-1.1 1.1-1.1-.49-1.1-1.1.49-1.1 1.1-1.1z");
        }
        return explore;
    }

    public static s61 insertDriveFile() {
        if (insertDriveFile == null) {
            insertDriveFile = icon("Outlined.InsertDriveFile",
                "M14 2H6c-1.1 0-1.99.9-1.99 2L4 20c0 1.1.89 2 1.99 2H18c1.1 0 2-.9 2-2V8l-6-6zM6 20V4h7v5h5" +
                        "v11H6z");
        }
        return insertDriveFile;
    }

    public static s61 emojiEmotions() {
        if (emojiEmotions == null) {
            emojiEmotions = icon("Outlined.EmojiEmotions",
                "M14 9.5a1.5 1.5 0 1 0 3 0a1.5 1.5 0 1 0 -3 0z",
                "M7 9.5a1.5 1.5 0 1 0 3 0a1.5 1.5 0 1 0 -3 0z",
                "M12 18c2.28 0 4.22-1.66 5-4H7c.78 2.34 2.72 4 5 4z",
                "M11.99 2C6.47 2 2 6.48 2 12s4.47 10 9.99 10C17.52 22 22 17.52 22 12S17.52 2 11.99 2zM12 20" +
                        "c-4.42 0-8-3.58-8-8s3.58-8 8-8 8 3.58 8 8-3.58 8-8 8z");
        }
        return emojiEmotions;
    }

    public static s61 verified() {
        if (verified == null) {
            verified = icon("Outlined.Verified",
                "M23 11.99 20.56 9.2l.34-3.69-3.61-.82L15.4 1.5 12 2.96 8.6 1.5 6.71 4.69 3.1" +
                " 5.5l.34 3.7L1 " +
                        "11.99l2.44 2.79-.34 3.7 3.61.82 1.89 3.2 3.4-1.47 3.4 1.46 1.89-3.19" +
                        " 3.61-.82-.34-3.69 2.44-2.8" +
                        "zm-3.95 1.48-.56.65.08.85.18 1.95-1.9.43-.84.19-.44.74-.99" +
                        " 1.68-1.78-.77-.8-.34-.79.34-1.78.77-.99-1.67-.44-.74-.84-.19-1.9-.43.18-1.96.08" +
                        "-.85-.56-.65" +
                        "L3.67 12l1.29-1.48.56-.65-.09-.86-.18-1.94 1.9-.43.84-.19.44-.74.99-1.68" +
                        " 1.78.77.8.34.79-.34 " +
                        "1.78-.77.99 1.68.44.74.84.19 1.9.43-.18 1.95-.08.85.56.65 1.29 1.47-1.28 1.48z",
                "m10.09 13.75-2.32-2.33-1.48 1.49 3.8 3.81 7.34-7.36-1.48-1.49z");
        }
        return verified;
    }

    public static s61 mic() {
        if (mic == null) {
            mic = icon("Outlined.Mic",
                "M12 14c1.66 0 3-1.34 3-3V5c0-1.66-1.34-3-3-3S9 3.34 9 5v6c0 1.66 1.34 3 3 3z",
                "M17 11c0 2.76-2.24 5-5 5s-5-2.24-5-5H5c0 3.53 2.61 6.43 6 6.92V21h2v-3.08c3.39-.49 6-3.39 " +
                        "6-6.92h-2z");
        }
        return mic;
    }

    public static s61 verifiedUser() {
        if (verifiedUser == null) {
            verifiedUser = icon("Outlined.VerifiedUser",
                "M12 1 3 5v6c0 5.55 3.84 10.74 9 12 5.16-1.26 9-6.45 9-12V5l-9-4zm7 10c0" +
                " 4.52-2.98 8.69-7 9.93-4.02-1.24-7-5.41-7-9.93" +
                        "V6.3l7-3.11 7 3.11V11zm-11.59.59L6 13l4 4 8-8-1.41-1.42L10 14.17z");
        }
        return verifiedUser;
    }

    public static s61 block() {
        if (block == null) {
            block = icon("Outlined.Block",
                "M12 2C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zM4 12c0-4.42 3.58-8 8-8 " +
                        "1.85 0 3.55.63 4.9 1.69L5.69 16.9A7.902 7.902 0 0 1 4 12zm8 8c-1.85" +
                        " 0-3.55-.63-4.9-1.69L18.31 " +
                        "7.1A7.902 7.902 0 0 1 20 12c0 4.42-3.58 8-8 8z");
        }
        return block;
    }

    public static s61 info() {
        if (info == null) {
            info = icon("Outlined.Info",
                "M11 7h2v2h-2zm0 4h2v6h-2zm1-9C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2z" +
                        "m0 18c-4.41 0-8-3.59-8-8s3.59-8 8-8 8 3.59 8 8-3.59 8-8 8z");
        }
        return info;
    }

    public static s61 notifications() {
        if (notifications == null) {
            notifications = icon("Outlined.Notifications",
                "M12 22c1.1 0 2-.9 2-2h-4c0 1.1.9 2 2" +
                " 2zm6-6v-5c0-3.07-1.63-5.64-4.5-6.32V4c0-.83-.67-1.5-1.5-1.5" +
                        "s-1.5.67-1.5 1.5v.68C7.64 5.36 6 7.92 6 11v5l-2 2v1h16v-1l-2-2zm-2" +
                        " 1H8v-6c0-2.48 1.51-4.5 " +
                        "4-4.5s4 2.02 4 4.5v6z");
        }
        return notifications;
    }

    public static s61 group() {
        if (group == null) {
            group = icon("Outlined.Group",
                "M9 13.75c-2.34 0-7 1.17-7 3.5V19h14v-1.75c0-2.33-4.66-3.5-7-3.5zM4.34" +
                " 17c.84-.58 2.87-1.25 " +
                        "4.66-1.25s3.82.67 4.66 1.25H4.34zM9 12c1.93 0 3.5-1.57 3.5-3.5S10.93 5 9 5 5.5" +
                        " 6.57 5.5 8.5 " +
                        "7.07 12 9 12zm0-5c.83 0 1.5.67 1.5 1.5S9.83 10 9 10s-1.5-.67-1.5-1.5S8.17 7 9" +
                        " 7zm7.04 6.81" +
                        "c1.16.84 1.96 1.96 1.96 3.44V19h4v-1.75c0-2.02-3.5-3.17-5.96-3.44zM15 12c1.93 0" +
                        " 3.5-1.57 3.5-3.5" +
                        "S16.93 5 15 5c-.54 0-1.04.13-1.5.35.63.89 1 1.98 1 3.15s-.37 2.26-1" +
                        " 3.15c.46.22.96.35 1.5.35" +
                        "z");
        }
        return group;
    }

    public static s61 people() {
        if (people == null) {
            people = icon("Outlined.People",
                "M9 13.75c-2.34 0-7 1.17-7 3.5V19h14v-1.75c0-2.33-4.66-3.5-7-3.5zM4.34" +
                " 17c.84-.58 2.87-1.25 " +
                        "4.66-1.25s3.82.67 4.66 1.25H4.34zM9 12c1.93 0 3.5-1.57 3.5-3.5S10.93 5 9 5 5.5" +
                        " 6.57 5.5 8.5 " +
                        "7.07 12 9 12zm0-5c.83 0 1.5.67 1.5 1.5S9.83 10 9 10s-1.5-.67-1.5-1.5S8.17 7 9" +
                        " 7zm7.04 6.81" +
                        "c1.16.84 1.96 1.96 1.96 3.44V19h4v-1.75c0-2.02-3.5-3.17-5.96-3.44zM15 12c1.93 0" +
                        " 3.5-1.57 3.5-3.5" +
                        "S16.93 5 15 5c-.54 0-1.04.13-1.5.35.63.89 1 1.98 1 3.15s-.37 2.26-1" +
                        " 3.15c.46.22.96.35 1.5.35" +
                        "z");
        }
        return people;
    }

    public static s61 star() {
        if (star == null) {
            star = icon("Filled.Star",
                "M12 17.27 18.18 21l-1.64-7.03L22 9.24l-7.19-.61L12 2 9.19 8.63 2 9.24l5.46 4.73L5.82 21z");
        }
        return star;
    }

    public static s61 starOutline() {
        if (starOutline == null) {
            starOutline = icon("Outlined.StarOutline",
                "m22 9.24-7.19-.62L12 2 9.19 8.63 2 9.24l5.46 4.73L5.82 21 12 17.27 18.18 21l-1.63-7.03L22 " +
                        "9.24zM12 15.4l-3.76 2.27 1-4.28-3.32-2.88 4.38-.38L12 6.1l1.71 4.04" +
                        " 4.38.38-3.32 2.88 1 4.28" +
                        "L12 15.4z");
        }
        return starOutline;
    }

    public static s61 lowPriority() {
        if (lowPriority == null) {
            lowPriority = icon("Outlined.LowPriority",
                "M14 5h8v2h-8V5zm0 5.5h8v2h-8v-2zm0 5.5h8v2h-8v-2zM2 11.5C2 15.08 4.92 18 8.5" +
                " 18H9v2l3-3-3-3" +
                        "v2h-.5C6.02 16 4 13.98 4 11.5S6.02 7 8.5 7H12V5H8.5C4.92 5 2 7.92 2 11.5z");
        }
        return lowPriority;
    }

    public static s61 image() {
        if (image == null) {
            image = icon("Outlined.Image",
                "M19 5v14H5V5h14m0-2H5c-1.1 0-2 .9-2 2v14c0 1.1.9 2 2 2h14c1.1 0 2-.9 2-2V5c0-1.1-.9-2-2-2z" +
                        "m-4.86 8.86-3 3.87L9 13.14 6 17h12l-3.86-5.14z");
        }
        return image;
    }

    public static s61 history() {
        if (history == null) {
            history = icon("Outlined.History",
                "M13 3a9 9 0 0 0-9 9H1l3.89 3.89.07.14L9 12H6c0-3.87 3.13-7 7-7s7 3.13 7 7-3.13" +
                " 7-7 7c-1.93 " +
                        "0-3.68-.79-4.94-2.06l-1.42 1.42A8.954 8.954 0 0 0 13 21a9 9 0 0 0 0-18zm-1" +
                        " 5v5l4.25 2.52.77-1.28-3.52-2.09" +
                        "V8z");
        }
        return history;
    }

    public static s61 tag() {
        if (tag == null) {
            tag = icon("Outlined.Tag",
                "M20 10V8h-4V4h-2v4h-4V4H8v4H4v2h4v4H4v2h4v4h2v-4h4v4h2v-4h4v-2h-4v-4h4zm-6 4h-4v-4h4v4z");
        }
        return tag;
    }

    public static s61 contentCopy() {
        if (contentCopy == null) {
            contentCopy = icon("Outlined.ContentCopy",
                "M16 1H4c-1.1 0-2 .9-2 2v14h2V3h12V1zm3 4H8c-1.1 0-2 .9-2 2v14c0 1.1.9 2 2 2h11c1.1 0 2-.9 " +
                        "2-2V7c0-1.1-.9-2-2-2zm0 16H8V7h11v14z");
        }
        return contentCopy;
    }

    public static s61 logout() {
        if (logout == null) {
            logout = icon("Outlined.Logout",
                "m17 8-1.41 1.41L17.17 11H9v2h8.17l-1.58 1.58L17 16l4-4-4-4zM5 5h7V3H5c-1.1 0-2" +
                " .9-2 2v14c0 " +
                        "1.1.9 2 2 2h7v-2H5V5z");
        }
        return logout;
    }

    public static s61 hourglassEmpty() {
        if (hourglassEmpty == null) {
            hourglassEmpty = icon("Outlined.HourglassEmpty",
                "M6 2v6h.01L6 8.01 10 12l-4 4 .01.01H6V22h12v-5.99h-.01L18 16l-4-4" +
                " 4-3.99-.01-.01H18V2H6zm10 " +
                        "14.5V20H8v-3.5l4-4 4 4zm-4-5-4-4V4h8v3.5l-4 4z");
        }
        return hourglassEmpty;
    }

    public static s61 photoLibrary() {
        if (photoLibrary == null) {
            photoLibrary = icon("Outlined.PhotoLibrary",
                "M20 4v12H8V4h12m0-2H8c-1.1 0-2 .9-2 2v12c0 1.1.9 2 2 2h12c1.1 0 2-.9 2-2V4c0-1.1-.9-2-2-2z" +
                        "m-8.5 9.67 1.69 2.26 2.48-3.1L19 15H9zM2 6v14c0 1.1.9 2 2 2h14v-2H4V6H2z");
        }
        return photoLibrary;
    }

    public static s61 clear() {
        if (clear == null) {
            clear = icon("Outlined.Clear",
                "M19 6.41 17.59 5 12 10.59 6.41 5 5 6.41 10.59 12 5 17.59 6.41 19 12 13.41 17.59" +
                " 19 19 17.59 " +
                        "13.41 12 19 6.41z");
        }
        return clear;
    }

    public static s61 qrCode() {
        if (qrCode == null) {
            qrCode = icon("Outlined.QrCode",
                "M3 11h8V3H3v8zm2-6h4v4H5V5zM3 21h8v-8H3v8zm2-6h4v4H5v-4zm8-12v8h8V3h-8zm6 6h-4V5h4v4zm0 10" +
                        "h2v2h-2zm-6-6h2v2h-2zm2 2h2v2h-2zm-2 2h2v2h-2zm2" +
                        " 2h2v2h-2zm2-2h2v2h-2zm0-4h2v2h-2zm2 2h2v2" +
                        "h-2z");
        }
        return qrCode;
    }

    public static s61 warningAmber() {
        if (warningAmber == null) {
            warningAmber = icon("Outlined.WarningAmber",
                "M12 5.99 19.53 19H4.47L12 5.99M12 2 1 21h22L12 2zm1 14h-2v2h2v-2zm0-6h-2v4h2v-4z");
        }
        return warningAmber;
    }

    public static s61 batteryAlert() {
        if (batteryAlert == null) {
            batteryAlert = icon("Outlined.BatteryAlert",
                "M15.67 4H14V2h-4v2H8.33C7.6 4 7 4.6 7 5.33v15.33C7 21.4 7.6 22 8.33 22h7.33c.74 0 1.34-.6 " +
                        "1.34-1.33V5.33C17 4.6 16.4 4 15.67 4zM13 18h-2v-2h2v2zm0-4h-2V9h2v5z");
        }
        return batteryAlert;
    }

    public static s61 dns() {
        if (dns == null) {
            dns = icon("Outlined.Dns",
                "M19 15v4H5v-4h14m1-2H4c-.55 0-1 .45-1 1v6c0 .55.45 1 1 1h16c.55 0 1-.45" +
                        " 1-1v-6c0-.55-.45-1-1-1zM7 18.5c-.82 0-1.5-.67-1.5-1.5s.68-1.5 1.5-1.5 1.5.67" +
                        " 1.5 1.5-.67 1.5-1.5 1.5zM19 5v4H5V5h14m1-2H4c-.55 0-1 .45-1 1v6c0 .55.45 1 1" +
                        " 1h16c.55 0 1-.45 1-1V4c0-.55-.45-1-1-1zM7 8.5c-.82 0-1.5-.67-1.5-1.5S6.18 5.5" +
                        " 7 5.5s1.5.68 1.5 1.5S7.83 8.5 7 8.5z");
        }
        return dns;
    }

    private static s61 moreVert;

    public static s61 moreVert() {
        if (moreVert == null) {
            moreVert = icon("Outlined.MoreVert",
                "M12 8c1.1 0 2-.9 2-2s-.9-2-2-2-2 .9-2 2 .9 2 2 2zm0 2c-1.1 0-2 .9-2 2s.9 2 2 2 2-.9" +
                        " 2-2-.9-2-2-2zm0 6c-1.1 0-2 .9-2 2s.9 2 2 2 2-.9 2-2-.9-2-2-2z");
        }
        return moreVert;
    }
    private static s61 reply;

    public static s61 reply() {
        if (reply == null) {
            // The name marks this as the library's auto-mirrored Reply, but icon() builds every
            // icon with the same fixed arguments, and those leave the mirror flag false. So this
            // stub's arrow is not flipped in right-to-left layouts, unlike Compose's
            // Icons.AutoMirrored.Outlined.Reply, which is built with autoMirror set to true.
            reply = icon("AutoMirrored.Outlined.Reply", "M10 9V5l-7 7 7 7v-4.1c5 0 8.5 1.6 11 5.1-1-5-4-10-11-11z");
        }
        return reply;
    }

    private static s61 download;

    public static s61 download() {
        if (download == null) {
            download = icon("Outlined.Download", "M5 20h14v-2H5v2zM19 9h-4V3H9v6H5l7 7 7-7z");
        }
        return download;
    }

    private static s61 delete;

    public static s61 delete() {
        if (delete == null) {
            delete = icon("Outlined.Delete",
                "M16 9v10H8V9h8m-1.5-6h-5l-1 1H5v2h14V4h-3.5l-1-1zM18 7H6v12c0 1.1.9 2 2 2h8c1.1 0 2-.9" +
                        " 2-2V7z");
        }
        return delete;
    }

    private static s61 code;

    public static s61 code() {
        if (code == null) {
            code = icon("Outlined.Code",
                "M9.4 16.6L4.8 12l4.6-4.6L8 6l-6 6 6 6 1.4-1.4zm5.2 0l4.6-4.6-4.6-4.6L16 6l6 6-6 6-1.4-1.4z");
        }
        return code;
    }

    // ---- the room composer's send and attachment buttons ----
    private static s61 send;
    private static s61 add;

    public static s61 send() {
        if (send == null) {
            send = icon("Filled.Send", "M2.01 21L23 12 2.01 3 2 10l15 2-15 2z");
        }
        return send;
    }

    public static s61 add() {
        if (add == null) {
            add = icon("Filled.Add", "M19 13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z");
        }
        return add;
    }

    // ---- the gallery's audio rows ----

    private static s61 audiotrack;

    public static s61 audiotrack() {
        if (audiotrack == null) {
            audiotrack = icon("Outlined.Audiotrack",
                "M12 3l.01 10.55c-.59-.34-1.27-.55-2-.55C7.79 13 6 14.79 6 17s1.79 4 4.01 4S14 19.21 14 17V7h4V3h-6z" +
                        "m-1.99 16c-1.1 0-2-.9-2-2s.9-2 2-2 2 .9 2 2-.9 2-2 2z");
        }
        return audiotrack;
    }

    // ---- the timeline's voice messages ----

    private static s61 playArrow;
    private static s61 pause;
    private static s61 stop;

    public static s61 playArrow() {
        if (playArrow == null) {
            playArrow = icon("Filled.PlayArrow", "M8 5v14l11-7z");
        }
        return playArrow;
    }

    public static s61 pause() {
        if (pause == null) {
            pause = icon("Filled.Pause", "M6 19h4V5H6v14zm8-14v14h4V5h-4z");
        }
        return pause;
    }

    public static s61 stop() {
        if (stop == null) {
            stop = icon("Filled.Stop", "M6 6h12v12H6z");
        }
        return stop;
    }
}
