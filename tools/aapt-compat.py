#!/usr/bin/env python3
"""Rewrites an AAR's res/ (in target/, never a source file) into what aapt v1 reads:
  - aapt2's <id name="x"/> shorthand becomes <item name="x" type="id"/>;
  - <macro name="m">value</macro> definitions are dropped and each @macro/m takes its value;
  - <attr format=".." name="android:x"/> inside a declare-styleable loses its format (aapt v1
    takes it for a second definition of the framework attribute)."""
import os
import re
import sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
macros = {}
for path in files:
    s = open(path, encoding="utf-8").read()
    for m in re.finditer(r'<macro name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
        macros[m.group(1)] = m.group(2).strip()


def resolve(value, depth=0):
    return re.sub(r"@macro/([\w.]+)", lambda m: resolve(macros.get(m.group(1), m.group(0)), depth + 1)
                  if depth < 10 else m.group(0), value)


for path in files:
    s = open(path, encoding="utf-8").read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
    t = re.sub(r'<macro name="[^"]+"\s*>.*?</macro>', "", t, flags=re.S)
    if macros:
        t = resolve(t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
    t = re.sub(r'<dimen (?:format="float" )?name="([^"]+)"(?: format="float")?>\s*(-?[\d.]+)\s*</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
    t = re.sub(r'<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if os.sep + "layout" in path or os.sep + "xml" in path:
        t = t.replace('"@id/', '"@+id/')
    if t != s:
        open(path, "w", encoding="utf-8").write(t)
