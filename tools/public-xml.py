#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that src/main/res ships and a
hand-kept R.java names to that R's value, so that aapt assigns exactly the R values.

usage (from the project root, after a build has unpacked the AARs): python3 tools/public-xml.py
Run it after adding a resource; the build (tools/r-check.py) fails when R.java and aapt disagree.
"""
import glob
import os
import re
import xml.etree.ElementTree as ET

R_FILES = ["src/main/java/com/alribex/mamaguangchangwu/R.java",
           "src/main/java/com/example/threelibrary/R.java"]
RES = "src/main/res"
OUT = RES + "/values/public.xml"
LIBRARY_RES = "target/android/aar/*/res"
ALIASES = {"ViewIds": "id", "ViewId": "id", "Id": "id"}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool",
              "integer": "integer", "style": "style", "attr": "attr", "array": "array",
              "string-array": "array", "integer-array": "array", "plurals": "plurals"}


def hand_ids():
    ids = {}
    for path in R_FILES:
        cls = None
        for line in open(path, encoding="utf-8"):
            m = re.match(r"\s*public static (final )?class (\w+)", line)
            if m:
                cls = ALIASES.get(m.group(2), m.group(2))
                continue
            m = re.match(r"\s*public static (final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and cls:
                ids.setdefault((cls, m.group(2)), int(m.group(3), 0))
    return ids


def shipped(res):
    found, declared_ids = {}, set()
    for path in glob.glob(res + "/*/*"):
        folder, name = os.path.basename(os.path.dirname(path)), os.path.basename(path)
        kind = folder.split("-")[0]
        if kind == "values":
            if name == "public.xml":
                continue
            for el in ET.parse(path).getroot():
                if el.get("name") is None:
                    continue
                tag = el.get("type") if el.tag == "item" else el.tag
                tag = VALUE_TAGS.get(tag, tag)
                for value in el.iter():  # aapt1 makes an id of every enum and flag name
                    if value.tag in ("enum", "flag"):
                        found[("id", value.get("name"))] = value.get("name")
                if tag == "declare-styleable":
                    for attr in el:
                        if ":" not in attr.get("name", ":") and attr.get("format"):
                            found[("attr", attr.get("name"))] = attr.get("name")
                    continue
                found[(tag, el.get("name").replace(".", "_"))] = el.get("name")
                if tag == "id":
                    declared_ids.add(el.get("name"))
        else:
            found[(kind, name.split(".")[0])] = name.split(".")[0]
            if path.endswith(".xml"):
                for ident in re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()):
                    found[("id", ident)] = ident
    return found, declared_ids


def main():
    ids = hand_ids()
    found, declared = shipped(RES)
    # resources of the libraries (unpacked by a build) that a hand-kept R names, e.g. R.id.title
    for res in glob.glob(LIBRARY_RES):
        more, _ = shipped(res)
        for key, name in more.items():
            found.setdefault(key, name)
    pins = sorted((ids[k], k) for k in found if k in ids)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- Made by tools/public-xml.py: the hand-kept R values of the resources that src/main/res ships. -->",
             "<resources>"]
    for value, (kind, name) in pins:
        if kind == "id" and name not in declared:
            lines.append('    <item type="id" name="%s" />' % name)
    for value, (kind, name) in pins:
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, found[(kind, name)], value))
    lines.append("</resources>")
    open(OUT, "w", encoding="utf-8").write("\n".join(lines) + "\n")
    print("public.xml: %d pinned" % len(pins))


main()
